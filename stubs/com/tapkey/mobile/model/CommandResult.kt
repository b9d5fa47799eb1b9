// Stands in for the TapKey SDK's models (com.tapkey.mobile.model): a trigger's result code and a key with the lock its grant is bound to.
package com.tapkey.mobile.model

import net.tpky.mc.model.Lock

class CommandResult(val commandResultCode: CommandResultCode) {
    enum class CommandResultCode { Ok, Unauthorized, TechnicalError }
}

class KeyDetails(val grant: Grant) {
    class Grant(val boundLock: Lock)
}
