package data.repository

import app.network.ChatApi

// The name ApiRepository uses for the membership packages endpoint.

internal suspend fun ChatApi.listMembershipPackages() = getMembershipPackages()
