package nl.alverex.model

/** The common reply: an error text (null on success), the logged-in user with its session token, and data. */
class DefaultModel {
    var error: String? = null
    var user: User? = null
    var app_session_token: String? = null
    var data = Data()

    class User {
        var _id = ""
    }

    class Data {
        var file_path: String? = null
    }
}
