package com.quatelin.drivebyrm.drivebyroutematch.ui

import java.lang.reflect.Proxy

/** A screen navigator that only records each call it gets: the method's name and its first argument. */
inline fun <reified N> navigatorRecorder(calls: MutableList<Pair<String, Any?>>): N =
    Proxy.newProxyInstance(N::class.java.classLoader, arrayOf(N::class.java)) { _, method, args ->
        calls += method.name to args?.firstOrNull()
        null
    } as N
