package nl.alverex.model

/**
 * One CMS field: `{"data": value, "dataOptions": {key: label}}`. The value is read as the form the caller needs:
 * "2.50" as string or double, true/"true"/"1" as boolean, ["a","b"] as stringarray.
 */
class DefaultData {
    var data: Any? = null
    var dataOptions: Any? = null

    val string: String
        get() = when (val value = data) {
            null -> ""
            is Double -> if (value % 1.0 == 0.0) value.toLong().toString() else value.toString()
            else -> value.toString()
        }

    val double: Double
        get() = string.replace(',', '.').toDoubleOrNull() ?: 0.0

    val boolean: Boolean
        get() = data == true || string == "true" || string == "1"

    val stringarray: List<String>
        get() = (data as? List<*>)?.map { it.toString() } ?: emptyList()
}
