/*
 * Mutable request holder for a report: target uid, report type, remark, pictures, a configure
 * string, token and API version. All values are strings that start as null. apiVersion and
 * configure have getters as well as setters, unlike the other request holders in this package.
 */
package com.mt.marryyou.module.hunt.request;

public class ReportRequest {
    private String token;
    private String toUid;
    /**
     * Report type as a string code, not an enum.
     */
    private String reportType;
    private String remark;
    private String apiVersion;
    /**
     * A single string, so several pictures, if any, must be packed into it by the caller.
     */
    private String pics;
    private String configure;

    public String getToken() {
        return token;
    }

    public String getToUid() {
        return toUid;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public String getReportType() {
        return reportType;
    }

    public void setReportType(String reportType) {
        this.reportType = reportType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getApiVersion() {
        return apiVersion;
    }

    public String getPics() {
        return pics;
    }

    public void setPics(String pics) {
        this.pics = pics;
    }

    public String getConfigure() {
        return configure;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setConfigure(String configure) {
        this.configure = configure;
    }
}
