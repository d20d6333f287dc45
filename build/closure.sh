#!/usr/bin/env bash
# Developer tool: lists the files of src/main/java that the given files reach through javac's
# source path (to list them in build/compile-includes.txt together).
set -uo pipefail
cd "$(dirname "$0")/.."
out=$(mktemp -d)
javac -verbose -J-Xmx3g -nowarn -proc:none -implicit:none -Xprefer:source -encoding UTF-8 -d "$out" \
  -cp "$(cat target/cp.txt):target/classes" -sourcepath src/main/java:stubs:target/generated-sources/r "$@" 2>&1 \
  | sed -n -e 's#^\[parsing started SimpleFileObject\[\(.*\)\]\]#\1#p' -e 's#^\[parsing started DirectoryFileObject\[\(.*\)\]\]#\1#p' \
  | sed -e "s#^$PWD/##" -e 's#^src/main/java:#src/main/java/#' | grep '^src/main/java/' | sed 's#^src/main/java/##' | sort -u
rm -rf "$out"
