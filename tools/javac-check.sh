#!/usr/bin/env bash
# Dev tool: lists every javac error of some source paths at once, with the whole tree on the source path.
# Usage: tools/javac-check.sh <builddir> <path>...   (builddir: a folder that `mvn compile -Dbuild.dir=...` filled,
# for its class path, AAR classes and generated R). Kotlin classes are seen only if builddir/classes holds them.
set -uo pipefail
B=$1; shift
BASE=$(cd "$(dirname "$0")/.." && pwd)
AA=$(ls ~/.m2/repository/org/robolectric/android-all/15-robolectric-14663667-2/*.jar | head -1)
mkdir -p "$B/javac-check"
find "$@" -name '*.java' > "$B/javac-check/files.txt"
javac -proc:none -nowarn -Xmaxerrs 100000 -encoding UTF-8 -d "$B/javac-check/out" \
  -cp "$(cat "$B/classpath.txt"):$B/classes:$AA" \
  -sourcepath "$BASE/src/main/java:$B/staged/stubs:$B/generated-sources/r" \
  @"$B/javac-check/files.txt" 2>&1 | tee "$B/javac-check/errors.txt" | grep -c 'error:'
