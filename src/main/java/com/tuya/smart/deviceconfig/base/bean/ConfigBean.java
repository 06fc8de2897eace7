/*
 * Immutable pair of help URLs, one for AP mode and one for EZ mode, handed to presenters through
 * IDeviceStatusModel.getConfigBean.
 */
package com.tuya.smart.deviceconfig.base.bean;

public class ConfigBean {
    private final String apHelpUrl;
    private final String ezHelpUrl;

    public ConfigBean(String apHelpUrl, String ezHelpUrl) {
        this.apHelpUrl = apHelpUrl;
        this.ezHelpUrl = ezHelpUrl;
    }

    public String getApHelpUrl() {
        return apHelpUrl;
    }

    public String getEzHelpUrl() {
        return ezHelpUrl;
    }
}
