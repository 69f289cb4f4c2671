package com.valleno.tradex

import androidx.core.content.FileProvider
import androidx.work.testing.WorkManagerTestInitHelper
import com.valleno.tradex.data.database.AppDatabase
import java.io.File

/**
 * Robolectric runs this in place of App (its Test<Name> rule) for every test. Each test is a new
 * process here: the singletons of the last one are dropped, and the WorkManager test driver takes
 * the place of WorkManager's start-up provider, before App.onCreate runs.
 */
class TestApp : App() {
    override fun onCreate() {
        dropSingletons()
        WorkManagerTestInitHelper.initializeTestWorkManager(this)
        super.onCreate()
    }

    private fun dropSingletons() {
        // FileProvider keeps each authority's roots, whose folders are this test's own.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val classes = File("target/classes").walk()
            .filter { it.extension == "class" && '$' !in it.name }
            .map { it.relativeTo(File("target/classes")).path.removeSuffix(".class").replace('/', '.') }
            .filter { it.startsWith("com.valleno.tradex.data.") || it.startsWith("app.location.") }
        for (name in classes) {
            val field = runCatching { Class.forName(name, false, javaClass.classLoader).getDeclaredField("instance") }.getOrNull() ?: continue
            if (!java.lang.reflect.Modifier.isStatic(field.modifiers)) continue
            field.isAccessible = true
            (field.get(null) as? AppDatabase)?.close()
            field.set(null, null)
        }
    }
}
