// Stands in for the Salto JustIN Mobile SDK's exception (com.saltosystems.justinmobile.sdk.exceptions.JustinException).
package com.saltosystems.justinmobile.sdk.exceptions

class JustinException(val errorCode: Int, message: String) : Exception(message)
