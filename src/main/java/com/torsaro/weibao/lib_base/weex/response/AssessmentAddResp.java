/*
 * Binds MessageResponse's type parameter to String and declares nothing of its own.
 */
package com.torsaro.weibao.lib_base.weex.response;

public class AssessmentAddResp extends MessageResponse<String>  {

}
