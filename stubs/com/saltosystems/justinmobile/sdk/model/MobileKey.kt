// Stands in for the Salto JustIN Mobile SDK's models (com.saltosystems.justinmobile.sdk.model): a mobile key's data and an opening's result.
package com.saltosystems.justinmobile.sdk.model

class MobileKey(val data: String)

class Result(val opResult: Int)
