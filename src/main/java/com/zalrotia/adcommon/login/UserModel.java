package com.zalrotia.adcommon.login;

/**
 * The signed-in user, as the account server hands it out.
 */
public class UserModel {

    /**
     * Plain holder with no checks: a userLevel outside 0 to 3, or a null mobile or expireDate, is
     * kept as given.
     */
    public static class DataBean {
        private String mobile;
        /** 0 none, 1 gold, 2 platinum, 3 diamond. */
        private int userLevel;
        /** Empty when there is no expiry date. */
        private String expireDate;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getUserLevel() {
            return userLevel;
        }

        public void setUserLevel(int userLevel) {
            this.userLevel = userLevel;
        }

        public String getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(String expireDate) {
            this.expireDate = expireDate;
        }
    }
}
