/*
 * Keeps the OCR import route path as a compile-time constant for annotations.
 */
package com.melritec.search.export.router

object OcrImportRoutes {
    const val PATH = "/search/ocr_import"
}
