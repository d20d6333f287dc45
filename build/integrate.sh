#!/usr/bin/env bash
# Developer tool: takes the app's roots (the manifest's classes, every *_ViewBinding, found by
# reflection) and any given files, finds what they reach, and when all of it compiles on its own
# lists the files not yet in build/compile-includes.txt. Run `mvn compile` first.
# SKIP=REGEX leaves the roots that match it out.
set -uo pipefail
cd "$(dirname "$0")/.."
roots=$( (grep -o 'android:name="[a-z][^"]*\.[A-Z][^"]*"' src/main/AndroidManifest.xml | sed 's/android:name="//;s/"//;s#\.#/#g;s#$#.java#'
          find src/main/java -name '*_ViewBinding.java' | sed 's#src/main/java/##'
          for f in "$@"; do echo "${f#src/main/java/}"; done) | sort -u | grep -v "${SKIP:-^$}" | while read -r f; do [ -f "src/main/java/$f" ] && echo "src/main/java/$f"; done)
build/closure.sh $roots > target/closure.txt
out=$(mktemp -d)
(cd src/main/java && javac -J-Xmx3g -nowarn -proc:none -encoding UTF-8 -d "$out" -cp "$(cat ../../../target/cp.txt):../../../target/classes" \
   -sourcepath ../../../stubs:../../../target/generated-sources/r $(cat ../../../target/closure.txt)) > target/closure-errors.txt 2>&1
rc=$?
rm -rf "$out"
if [ $rc -ne 0 ]; then
  echo "the closure ($(wc -l < target/closure.txt) files) does not compile: target/closure-errors.txt"; grep 'error:' target/closure-errors.txt | head -20; exit 1
fi
n=0
while read -r f; do
  [ -f "target/included-src/$f" ] || { echo "$f" >> build/compile-includes.txt; n=$((n+1)); }
done < target/closure.txt
echo "closure of $(wc -l < target/closure.txt) files compiles; $n files newly listed"
