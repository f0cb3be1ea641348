package com.selmetix.base.request;

/**
 * Votes in the poll of trend d_id for the options vote_id (comma separated).
 */
public class VoteRequest extends BaseRequest {
    private String d_id;
    private String vote_id;

    public String getD_id() {
        return d_id;
    }

    public void setD_id(String d_id) {
        this.d_id = d_id;
    }

    public String getVote_id() {
        return vote_id;
    }

    public void setVote_id(String vote_id) {
        this.vote_id = vote_id;
    }
}
