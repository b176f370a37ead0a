package com.zalrotia.adcommon.binding.viewadapter.spinner;

/**
 * Key and value pair shown by a spinner item.
 */
public interface IKeyAndValue {
    /**
     * key
     * @return String
     */
    String getKey();
    /**
     * value
     * @return String
     */
    String getValue();
}
