// Stands in for the TapKey SDK's lock model (net.tpky.mc.model.Lock).
package net.tpky.mc.model

class Lock(val physicalLockId: String, val title: String)
