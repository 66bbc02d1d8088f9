/*
 * Converts any object to bytes and back using Java serialization.
 */
package com.vallenix.web_rtc_client

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

fun Any?.serialize(): ByteArray? {
    val out = ByteArrayOutputStream()
    val os = ObjectOutputStream(out)
    // Throws NotSerializableException if the object, or anything it references, is not
    // Serializable.
    os.writeObject(this)
    return out.toByteArray()
}


fun ByteArray?.deserialize(): Any? {
    val `in` = ByteArrayInputStream(this)
    val `is` = ObjectInputStream(`in`)
    return `is`.readObject()
}
