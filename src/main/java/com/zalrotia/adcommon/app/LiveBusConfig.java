/*
 * Message keys for the app-wide LiveBus. Each constant's value equals its own identifier, so a
 * sender and an observer meet only when both use the same constant.
 */
package com.zalrotia.adcommon.app;

/**
 * <pre>
 *     desc   : 全局使用的LiveBus的消息体
 * </pre>
 */

public interface LiveBusConfig {

    String userData = "userData";

    String readData = "readData";

    String addMeunModel = "addMeunModel";

    String classMeunModel = "classMeunModel";

    String updateCommeorateModel = "updateCommeorateModel";

    String classMeunModelRename="classMeunModelRename";

    String updateApp="updateApp";

    String number="number";

    String alipaySuccess="alipaySuccess";

    String login="login";

    String userNumber="userNumber";

    String deleteFile="deleteFile";

    String title="title";

    String time="time";

    String selectedFile="selectedFile";

    String choseThem="choseThem";

    /**
     * Holds the same string as AppConfig.bgName, but the two are separate constants that share a
     * value.
     */
    String bgName="bgName";
}
