/*
 * Holds the fixed fields of a mini program share on top of the base title and description. Every
 * field here is final; only the inherited scene can change.
 */
package com.peltaza.share.api;

/** A WeChat mini program page, with the web page shown where mini programs are not supported. */
public class MiniMedia extends BaseMediaObject {

    private final String programId;
    private final String pagePath;
    private final String webPageUrl;
    private final String thumb;

    public MiniMedia(String title, String description, String programId, String pagePath, String webPageUrl, String thumb) {
        // The scene starts at 0, the chat scene in the base class's terms. The base setScene can
        // still change it afterwards.
        super(title, description, 0);
        this.programId = programId;
        this.pagePath = pagePath;
        this.webPageUrl = webPageUrl;
        this.thumb = thumb;
    }

    public String getProgramId() {
        return programId;
    }

    public String getPagePath() {
        return pagePath;
    }

    public String getWebPageUrl() {
        return webPageUrl;
    }

    public String getThumb() {
        return thumb;
    }
}
