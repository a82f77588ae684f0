package network

// The name some repositories import the app.network classes under.
typealias ChatApi = app.network.ChatApi
typealias SseClient = app.network.SseClient
