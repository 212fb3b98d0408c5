/*
 * Pairs each of five permission kinds with a granted and a denied outcome, ten values in all.
 */
package com.beldeza.priweb.bean;

/**
 * 权限请求结果
 */
public enum  PermissionsResult {
    STORAGE_RESULT_OK,
    CAMERA_RESULT_OK,
    CONTACT_RESULT_OK,
    LOCATION_RESULT_OK,
    MIC_RESULT_OK,
    STORAGE_RESULT_FAIL,
    CAMERA_RESULT_FAIL,
    CONTACT_RESULT_FAIL,
    LOCATION_RESULT_FAIL,
    MIC_RESULT_FAIL
}
