/*
 * Binds MessageResponse's type parameter to one AssessmentMediaRespDataBean.
 */
package com.torsaro.weibao.lib_base.weex.response;

import com.torsaro.weibao.lib_base.weex.response.bean.AssessmentMediaRespDataBean;

public class AssessmentMediaResp extends MessageResponse<AssessmentMediaRespDataBean> {

}
