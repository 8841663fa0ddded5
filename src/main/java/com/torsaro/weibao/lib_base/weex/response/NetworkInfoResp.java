/*
 * Binds MessageResponse's type parameter to NetworkInfoRespDataBean and adds no members.
 */
package com.torsaro.weibao.lib_base.weex.response;

import com.torsaro.weibao.lib_base.weex.response.bean.NetworkInfoRespDataBean;

public class NetworkInfoResp extends MessageResponse<NetworkInfoRespDataBean> {}
