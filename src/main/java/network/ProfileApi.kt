package network

/** What the profile tab is opened with: a message the root shows in a dialog there. */
interface ProfileApi {
    class Result(val title: String, val message: String)
}
