package com.cyvoro.worker.ui.response;

import java.io.Serializable;

/**
 * OssResponse as the server sends it; the fields carry the JSON names.
 */
public class OssResponse implements Serializable {
}
