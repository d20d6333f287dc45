#!/usr/bin/env bash
# Developer tool: runs one test class (by simple name) with JUnit and Robolectric against a private
# copy of the listed sources, without touching target/ (R and the resources come from the last
# `mvn compile` or R_ONLY run).
set -euo pipefail
cd "$(dirname "$0")/.."
w=$(mktemp -d /tmp/runtest.XXXXXX)
trap 'rm -rf "$w"' EXIT
SRC_ONLY=1 bash build/prepare.sh "$PWD" "$w" none
cp="$(cat target/cp.txt):target/classes"
mkdir -p "$w/main" "$w/test"
javac -J-Xmx3g -nowarn -proc:none -encoding UTF-8 -d "$w/main" -cp "$cp" \
  $(find "$w/included-src" stubs target/generated-sources/r -name '*.java') 2>&1 | grep -v '^Note:' || true
test=$(find "$w/included-test" -name "$1.java" | head -1)
[ -n "$test" ] || { echo "no test $1 among the listed subjects"; exit 1; }
javac -nowarn -proc:none -encoding UTF-8 -d "$w/test" -cp "$w/main:$cp" -sourcepath "$w/included-test" "$test" 2>&1 | grep -v '^Note:' || true
class=$(echo "${test#$w/included-test/}" | sed 's#\.java$##; s#/#.#g')
java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED -Xmx3g -cp "$w/test:$w/main:$cp" org.junit.runner.JUnitCore "$class"
