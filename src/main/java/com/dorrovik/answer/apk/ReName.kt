/*
 * Reads versionName from config.gradle and the channel paths from local.properties in the working
 * directory, then moves each file in the source directory into a versioned destination directory.
 * The destination path is built once and reused as the prefix for every moved file.
 */
package com.dorrovik.answer.apk

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.nio.charset.Charset
import java.util.Properties

/**
 * Moves the signed channel packages into the versioned output directory,
 * dropping the signing flag from their file names.
 */
object ReName {

    private const val USER_DIR = "user.dir"
    private const val LOCAL_PROPERTIES_NAME = "local.properties"
    private const val VERSION_NAME = "versionName"
    private const val CONFIG_NAME = "config.gradle"
    private const val SRC_CHANNEL_PATH = "SRC_CHANNEL_PATH"
    private const val DEST_CHANNEL_PATH = "DEST_CHANNEL_PATH"
    private const val FLAG = "_aligned_signed_"

    @Throws(IOException::class)
    @JvmStatic
    fun main(args: Array<String>) {
        val rootPath = System.getProperty(USER_DIR)
        println("rootPath:$rootPath")

        val configProperties = Properties()
        val configName: String = rootPath + File.separator + CONFIG_NAME
        val configFile = File(configName)
        FileInputStream(configFile).use { configProperties.load(it) }
        // The line is parsed as a key and value, so a value written as "1.2.0" keeps its quotes
        // until they are removed here.
        val versionName = configProperties.getProperty(VERSION_NAME).replace("\"", "")
        println("versionName:$versionName")

        val localProperties = Properties()
        val localName: String = rootPath + File.separator + LOCAL_PROPERTIES_NAME
        val localFile = File(localName)
        FileInputStream(localFile).use { localProperties.load(it) }
        val finalPath = StringBuilder()

        // Every segment gets a trailing separator: with DEST_CHANNEL_PATH=/out and version 1.2 the
        // path is /out/<fixed folder>/1.2/channels/, so file names can be appended directly.
        listOf(
            localProperties.getProperty(DEST_CHANNEL_PATH),
            "奇妙相机",
            versionName.trim(),
            "channels"
        ).apply {
            forEach {
                finalPath.append("$it${File.separator}")
            }
        }.also {
            File(finalPath.toString()).apply {
                if (exists().not()) {
                    mkdirs()
                }
            }
        }

        File(localProperties.getProperty(SRC_CHANNEL_PATH)).listFiles().forEach {
            // Every occurrence of FLAG is removed: app_aligned_signed_huawei.apk becomes
            // apphuawei.apk.
            val fileName = finalPath.toString() + it.name.replace(FLAG, "")
            val newFile = File(fileName)
            it.renameTo(newFile)
            println(newFile)
        }
        println(finalPath.toString())
        val name = localProperties.getProperty("name")
        println(name)
        // Properties are read as ISO-8859-1; re-decode the raw bytes as UTF-8
        val dest = name.toByteArray(Charset.forName("iso8859-1"))
        println(String(dest, Charset.forName("UTF-8")))
    }
}
