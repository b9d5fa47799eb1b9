package com.raltarex.leisure.api

import com.android.volley.NetworkResponse
import com.android.volley.Response
import nl.alverex.api.UploadFileRequest
import nl.alverex.model.LocalFile

/**
 * Multipart POST: every param as a text part and every image as a part "images[]". Errors reach
 * no listener.
 */
class TaskRequest(params: Map<String, String>, images: List<LocalFile>, url: String, listener: (NetworkResponse) -> Unit) :
    UploadFileRequest(params, images, "images[]", url, Response.Listener { listener(it) })
