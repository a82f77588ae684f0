package app.devices

import com.solvanix.android.core.model.UserDevice

/** A logged-in device as `api/user/devices` lists it. */
typealias Device = UserDevice
