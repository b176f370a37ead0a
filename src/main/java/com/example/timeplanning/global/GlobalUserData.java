/*
 * Holds the current user's data in one static, app-wide field.
 */
package com.example.timeplanning.global;

import com.zalrotia.adcommon.login.UserModel;

public class GlobalUserData {

    public static UserModel.DataBean userData;
}
