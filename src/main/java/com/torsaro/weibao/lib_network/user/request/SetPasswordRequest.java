package com.torsaro.weibao.lib_network.user.request;

/**
 * Request body for setting a new password; it carries no fields yet.
 */
public class SetPasswordRequest {
}
