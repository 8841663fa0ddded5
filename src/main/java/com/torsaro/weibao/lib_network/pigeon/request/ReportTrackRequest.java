/*
 * Builds a two-level position report: Content holds the alarm, user and coordinates, and the outer
 * request tags it with a message type. Both levels are fixed at construction and expose no
 * getters.
 */
package com.torsaro.weibao.lib_network.pigeon.request;

/**
 * Request body for reporting a rescuer's position: a message type code (see YunbaMsg) and its
 * content.
 */
public class ReportTrackRequest {
    private String msgType;
    private Content content;

    public ReportTrackRequest(String msgType, Content content) {
        this.msgType = msgType;
        this.content = content;
    }

    /**
     * Position report of one user for one alarm; coordinates are strings, longitude first.
     */
    public static class Content {
        private String taskId;
        private String errorNo;
        private String longitude;
        private String latitude;
        private String registerCode;
        private int userId;
        private int locationType;

        /**
         * Longitude comes before latitude here, the reverse of SaveTracksRequest.TrackParam, so
         * passing values in TrackParam order would swap them.
         */
        public Content(String taskId, String errorNo, String longitude, String latitude,
                       String registerCode, int userId, int locationType) {
            this.taskId = taskId;
            this.errorNo = errorNo;
            this.longitude = longitude;
            this.latitude = latitude;
            this.registerCode = registerCode;
            this.userId = userId;
            this.locationType = locationType;
        }
    }
}
