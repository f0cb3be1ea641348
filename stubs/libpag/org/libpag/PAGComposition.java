// Stand-in for libpag: a PAG animation; the served library renders through its own native library, which cannot load in the JVM.
package org.libpag;

public class PAGComposition {
}
