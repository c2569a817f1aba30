// Stands in for Tencent OCR SDK's IdCardOcrResult (com.tencent.ocr.sdk): what a scan read from an ID card.
package com.tencent.ocr.sdk.entity;

public class IdCardOcrResult {

    private String idNum;

    public String getIdNum() {
        return idNum;
    }
}
