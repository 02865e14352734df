package com.lansalix.www.ui.photoview

/**
 * The zoomable picture of the big-picture screens is the chat SDK's PhotoView (one widget under two
 * names); layouts and Java name that class directly.
 */
typealias PhotoView = com.lansalix.chatsdk.ui.view.PhotoView
