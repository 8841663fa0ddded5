/*
 * Empty class with no fields or methods, so its instances carry no data.
 */
package com.torsaro.weibao.lib_network.bull.response;

public class MaintCsdnWorkItemV3DTO {
}
