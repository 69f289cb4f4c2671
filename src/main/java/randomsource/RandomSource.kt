package randomsource

import platform.PlatformInfo
import platformrandom.PlatformRandomProvider
import java.io.Serializable

abstract class RandomSource {
    object Default : RandomSource(), Serializable

    companion object {
        @JvmField
        val DEFAULT: Default = Default

        // The platform provider is used when the SDK version is unknown or at least 34.
        @JvmField
        val RANDOM_PROVIDER: RandomProvider = run {
            val sdkVersion = PlatformInfo.SdkVersion.value
            // Example: SDK 33 gives the thread-local provider; 34 or a null version gives the
            // platform one.
            if (sdkVersion != null && sdkVersion < 34) {
                ThreadLocalRandomProvider()
            } else {
                PlatformRandomProvider()
            }
        }
    }

}
