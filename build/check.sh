#!/usr/bin/env bash
# Developer check: compiles the given folders or files of src/main/java (with stubs/ and R)
# against the build's class path, without touching target/classes. Run `mvn compile` once first.
# Errors in files outside the given paths come from files they reference.
set -uo pipefail
cd "$(dirname "$0")/.."
[ -f target/cp.txt ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt >/dev/null
out=$(mktemp -d)
files=$(for p in "$@"; do find "$p" -name '*.java' ! -name '*.*.java'; done)
javac -J-Xmx3g -nowarn -Xmaxerrs 100000 -proc:none -implicit:none -encoding UTF-8 -d "$out" \
  -cp "$(cat target/cp.txt):target/classes" \
  -sourcepath src/main/java:stubs:target/generated-sources/r $files 2>&1
rc=$?
rm -rf "$out"
exit $rc
