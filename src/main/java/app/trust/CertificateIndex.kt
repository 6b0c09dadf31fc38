/*
 * Groups CA certificates by subject name and finds a certificate's issuer by looking up its issuer
 * name, then checking its signature against each candidate's public key.
 */
package app.trust

import java.security.cert.X509Certificate
import javax.security.auth.x500.X500Principal

internal class CertificateIndex(vararg caCerts: X509Certificate) : CertificateLookup {
    private val certsBySubject: MutableMap<X500Principal, MutableSet<X509Certificate>> = mutableMapOf()

    init {
        caCerts.forEach {
            // Certificates that share a subject go into one set, so duplicate certificates
            // collapse.
            certsBySubject.getOrPut(it.subjectX500Principal) { mutableSetOf() }.add(it)
        }
    }

    override fun findByIssuerAndSignature(cert: X509Certificate): X509Certificate? {
        val subject = cert.issuerX500Principal
        return certsBySubject[subject]?.find {
            try {
                // Any exception from verify counts as no match. The first candidate that verifies
                // is returned, or null if none does.
                cert.verify(it.publicKey)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return other === this || (other is CertificateIndex && other.certsBySubject == certsBySubject)
    }

    override fun hashCode(): Int {
        return certsBySubject.hashCode()
    }
}
