package nl.alverex.model

/** A file picked on the device: its path and its contents. */
class LocalFile(var path: String, var bytes: ByteArray)
