/*
 * Names five system permission prompts: storage, camera, contacts, location and microphone.
 */
package com.beldeza.priweb.bean;

/**
 * 系统弹窗类型
 */
public enum DialogType {
    TYPE_STORAGE,
    TYPE_CAMERA,
    TYPE_CONTACT,
    TYPE_LOCATION,
    TYPE_MIC
}
