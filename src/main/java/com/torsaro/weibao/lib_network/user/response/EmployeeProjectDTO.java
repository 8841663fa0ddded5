/*
 * Groups lifts under one project. Each lift only names its plot, so any grouping by plot has to be
 * done from plotName.
 */
package com.torsaro.weibao.lib_network.user.response;

import java.util.List;

/**
 * One project, with its lifts, that an employee is allowed to work on.
 */
public class EmployeeProjectDTO {
    private String projectName;
    private List<LiftDTO> liftList;

    public String getProjectName() {
        return projectName;
    }

    /**
     * Returns the list itself, not a copy; it is null when the data carried no list.
     */
    public List<LiftDTO> getLiftList() {
        return liftList;
    }

    /**
     * One lift of the project: the plot it stands in and its name.
     */
    public static class LiftDTO {
        private String plotName;
        private String liftName;

        public String getPlotName() {
            return plotName;
        }

        public String getLiftName() {
            return liftName;
        }
    }
}
