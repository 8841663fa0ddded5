/*
 * Batches positions into one upload: the outer request wraps a list of TrackParam, each fixed at
 * construction. Only reportTime and locationType can be read back; the coordinates can only be
 * written.
 */
package com.torsaro.weibao.lib_network.bull.request;

import java.util.List;

/**
 * The worker's positions since the last upload, for the dispatch map.
 */
public class SaveTracksRequest {
    private List<TrackParam> trackParams;

    public SaveTracksRequest(List<TrackParam> trackParams) {
        // Keeps the caller's list reference, so later changes to that list show up in this
        // request.
        this.trackParams = trackParams;
    }

    /**
     * One position: latitude and longitude (BD-09), when it was measured and by what means.
     */
    public static class TrackParam {
        private String latitude;
        private String longitude;
        private String reportTime;
        private int locationType;

        public TrackParam(String latitude, String longitude, String reportTime, int locationType) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.reportTime = reportTime;
            this.locationType = locationType;
        }

        public String getReportTime() {
            return reportTime;
        }

        public int getLocationType() {
            return locationType;
        }
    }
}
