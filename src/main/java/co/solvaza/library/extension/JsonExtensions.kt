package co.solvaza.library.extension

import com.google.gson.Gson

private val gson = Gson()

/** The one Gson that the app parses and writes JSON with. */
fun getGsonInstance(): Gson = gson

fun Any.toJson(): String = gson.toJson(this)
