package com.google.firebase.ktx

/**
 * Stand-in for the Kotlin extensions' `Firebase` entry object (the real library is not available
 * here); the remote config extension hangs off it.
 */
object Firebase
