package com.dalvario.mvp.contract;

import java.io.Serializable;

/**
 * One default attribute of a recognition result (RecognitionResultBean.defaultAttrs). No caller
 * reads its members; it is Serializable because the result travels in an Intent extra.
 */
public class DefaultAttrsBean implements Serializable {
}
