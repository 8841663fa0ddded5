/*
 * Binds MessageResponse's type parameter to a list of AssessmentMediaRespDataBean items and adds
 * no members.
 */
package com.torsaro.weibao.lib_base.weex.response;

import com.torsaro.weibao.lib_base.weex.response.bean.AssessmentMediaRespDataBean;

import java.util.List;

public class AssessmentMediaListResp extends MessageResponse<List<AssessmentMediaRespDataBean>> {

}
