package com.quabelio.qckj.bean

class AdverGroupConfigBean(val data: List<DataDTO>?) {
    class DataDTO(val key: String, val value: String)
}
