#!/usr/bin/env bash
# Developer tool: finds the files of src/main/java that are not listed but compile together with
# the listed ones (nothing else on the source path), dropping each file with an error until the
# rest compiles, and lists them in build/compile-includes.txt (DRY=1: only tells). Run `mvn compile` first.
set -uo pipefail
cd "$(dirname "$0")/.."
libs=$(ls "$PWD"/target/aars/*/classes.jar "$PWD"/target/aars/*/libs/*.jar 2>/dev/null | tr "\n" ":")
cp="$(cat target/cp.txt):$libs"
(cd target/included-src && find . -name '*.java' | sed 's#^\./##' | sort) > target/sweep-listed.txt
(cd src/main/java && find . -name '*.java' ! -name '*.*.java' | sed 's#^\./##' | sort) | comm -23 - target/sweep-listed.txt > target/sweep-cand.txt
echo "$(wc -l < target/sweep-cand.txt) files not listed"
for round in $(seq 1 30); do
  out=$(mktemp -d)
  (cd src/main/java && javac -J-Xmx4g -nowarn -proc:none -encoding UTF-8 -Xmaxerrs 100000 -d "$out" -cp "$cp" \
     -sourcepath ../../../stubs:../../../target/generated-sources/r \
     $(cat ../../../target/sweep-listed.txt ../../../target/sweep-cand.txt)) > target/sweep-errors.txt 2>&1
  rm -rf "$out"
  grep -oE '^[^ :]+\.java:[0-9]+: error' target/sweep-errors.txt | sed 's#:[0-9]*: error##' | sort -u > target/sweep-bad.txt
  if [ ! -s target/sweep-bad.txt ]; then break; fi
  if comm -12 target/sweep-bad.txt target/sweep-listed.txt | grep -q .; then
    echo "listed files fail:"; comm -12 target/sweep-bad.txt target/sweep-listed.txt | head; exit 1
  fi
  comm -23 target/sweep-cand.txt target/sweep-bad.txt > target/sweep-next.txt
  mv target/sweep-next.txt target/sweep-cand.txt
  echo "round $round: $(wc -l < target/sweep-bad.txt) dropped, $(wc -l < target/sweep-cand.txt) left"
done
[ -n "${DRY:-}" ] || cat target/sweep-cand.txt >> build/compile-includes.txt
echo "$(wc -l < target/sweep-cand.txt) files newly listed"
