package com.torsaro.weibao.lib_network.user.request;

/**
 * Request body for checking the SMS code when a password is forgotten; it carries no fields yet.
 */
public class PasswordValidateCheckRequest {
}
