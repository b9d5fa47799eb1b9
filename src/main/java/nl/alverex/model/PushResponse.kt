package nl.alverex.model

/** Reply of the push calls; insertID is the id of the registered push profile. */
class PushResponse {
    var data = Data()

    class Data {
        var insertID = ""
    }
}
