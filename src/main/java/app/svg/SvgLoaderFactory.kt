package app.svg

import u1.e_2
import u1.p_2
import u1.q_2
import u1.v_2
import u1.x_2
import java.io.InputStream

// factoryType 0 → SvgStringLoader for raw SVG strings.
// Any other factoryType wraps the factory's InputStream loader.
class SvgLoaderFactory(private val factoryType: Int) : q_2 {

    @Override
    override fun a(multi: v_2): p_2 {
        // Type 0 needs no other loader from multi.
        when (factoryType) {
            0 -> {
                return SvgStringLoader()
            }
            else -> {
                // Looks up the e_2 → InputStream loader from multi and wraps it; that lookup fails
                // if no such loader is registered.
                val streamLoader = multi.c(e_2::class.java, InputStream::class.java)
                return x_2(streamLoader, 1)
            }
        }
    }
}
