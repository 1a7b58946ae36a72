/*
 * Exposes PreviewViewBinding as a serializer from a companion on a class that cannot be
 * instantiated.
 */
package app.serializers

import kotlinx.serialization.KSerializer

class PageSerializerHolder private constructor() {
    companion object {
        fun serializer(): KSerializer<*> = PreviewViewBinding
    }
}
