/*
 * Final class with no members; it declares no binding adapters.
 */
package com.zalrotia.adcommon.binding.viewadapter.viewgroup;

public final class ViewAdapter {
}
