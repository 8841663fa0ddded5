/*
 * Pairs a process Report with an event HistoryDetail; either one is null when not set.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class ViewReportResponse {
    Report processReport;
    HistoryDetail eventReport;

    public Report getProcessReport() {
        return processReport;
    }

    public HistoryDetail getEventReport() {
        return eventReport;
    }
}
